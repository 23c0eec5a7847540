package com.elbebex.wtopic;

import android.app.Activity;
import android.app.FragmentManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric host piece for StartApp: an activity as the phone runs it. The back key's
 * {@code Activity.onBackPressed} pops the fragment back stack, else ends the activity through its own
 * {@code finish()} (Robolectric's only marks it finished, so an activity's {@code finish()} never ran); a
 * {@code moveTaskToBack} that moves the task is told to StartApp, which sends the app's screens to the background.
 */
@Implements(Activity.class)
public class ShadowPhoneActivity extends ShadowActivity {
    /** Set when an activity moved the app's task to the back; StartApp takes it. */
    static boolean taskMovedToBack;

    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected void onBackPressed() {
        FragmentManager fragments = activity.getFragmentManager();
        if (fragments.isStateSaved() || !fragments.popBackStackImmediate()) {
            activity.finishAfterTransition();
        }
    }

    @Implementation
    @Override
    protected boolean moveTaskToBack(boolean nonRoot) {
        boolean moved = super.moveTaskToBack(nonRoot);
        taskMovedToBack |= moved;
        return moved;
    }
}
