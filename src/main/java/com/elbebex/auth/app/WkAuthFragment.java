/*
 * Shows the web authorization page inside WkAuthActivity and passes its result back to the
 * activity. onCreateView creates a WkAuthView, wires authCallback to it and starts loading with
 * the config, key and srcReq read from the activity. Its analytics events depend on whether a key
 * is present and on the activity's auth mode. The authFinished flag records that a result was
 * passed on, so onDetach logs an abandonment event only when none was.
 */
package com.elbebex.auth.app;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.model.WkParamsConfig;

import java.lang.ref.WeakReference;

public class WkAuthFragment extends Fragment {
    private boolean authFinished = false;
    /**
     * Held weakly so the fragment does not keep the activity alive.
     */
    private WeakReference<WkAuthActivity> activityRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<WkAuthActivity>((WkAuthActivity) getActivity());
    }

    WkAuthView authView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        try {
            authView = new WkAuthView(getActivity());
            authView.setAuthCallback(authCallback);
            // The activity's replaceFragment has to have set the key and srcReq before this runs.
            startAuth(activityRef.get().getParamsConfig(),activityRef.get().getKey(),activityRef.get().getSrcReq());
            if (hasKey()) {
                if(activityRef.get().getAuthMode() == 1){
                    Analytics.logEvent(1004);
                } else {
                    Analytics.logEvent(1028);
                }
            } else {
                Analytics.logEvent(1008);
            }
            return authView;
        } catch (Exception e) {
            e.printStackTrace();
            authFinished = true;
            activityRef.get().finishAuth(0,"");
        }
        return new View(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (!authFinished) {
            if (hasKey()) {
                if(activityRef.get().getAuthMode() == 1) {
                    Analytics.logEvent(1007);
                } else {
                    Analytics.logEvent(1040);
                }
            } else {
                Analytics.logEvent(1009);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView held by the view.
        authView.destroy();
    }

    public boolean isHtmlLoadErr() {
        return authView != null && authView.isHtmlLoadErr();
    }

    /**
     * Called from the view's JavaScript bridge. retCode 1 means success and anything else failure;
     * the data is passed on as text to finishAuth.
     */
    private BLCallback authCallback = new BLCallback() {
        @Override
        public void run(int retCode, String retMsg, Object data) {
            if (retCode == 1) {
                if (hasKey()) {
                    if (activityRef.get().getAuthMode()  == 1) {
                        Analytics.logEvent(1005);
                    } else {
                       Analytics.logEvent(1029);
                    }
                } else {
                    Analytics.logEvent(1033);
                }
            } else {
                if (hasKey()) {
                    if (activityRef.get().getAuthMode() == 1) {
                        Analytics.logEvent(1006);
                    } else {
                        Analytics.logEvent(1030);
                    }
                } else {
                    Analytics.logEvent(1034);
                }
            }

            authFinished = true;
            // finishAuth maps 1 to 200, then sends the login response and finishes the activity.
            activityRef.get().finishAuth(retCode, data.toString());
        }
    };

    private void startAuth(WkParamsConfig config,String... params) {
        authView.startAuth(config, params);
    }

    /**
     * Returns false both for an empty key and when the activity is gone, because the null
     * dereference throws and is caught.
     */
    private boolean hasKey(){
        try {
            return !TextUtils.isEmpty(activityRef.get().getKey());
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

}
