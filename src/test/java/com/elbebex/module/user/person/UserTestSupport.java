package com.elbebex.module.user.person;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.elbebex.module.user.account.AccountTestSupport;

import org.robolectric.RuntimeEnvironment;

/**
 * Sign-in and waiting of the account tests, plus the screen the app starts next: a sign-in's guide
 * screen can be started late, so intents for other screens are passed over.
 */
public abstract class UserTestSupport extends AccountTestSupport {

    /** Waits (20 s at most) until the app starts the screen, and answers the intent it was started with. */
    public static Intent started(Class<? extends Activity> screen) throws Exception {
        Intent[] found = {null};
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                String name = next.getComponent() != null ? next.getComponent().getClassName()
                        : target != null ? target.activityInfo.name : null;
                if (screen.getName().equals(name)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
